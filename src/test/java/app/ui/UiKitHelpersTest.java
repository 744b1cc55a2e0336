package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.view.View;

import Ja.DiscountObservable;

import app.lottie.ImageAssetManager;
import app.map.LocationListenerAdapter;
import app.picker.InstitutionSelectProperty;
import app.resource.ResourceTypeLookup;
import app.ui.margin.FormField;
import app.ui.margin.FormRequest;

import com.airbnb.mvrx.Success;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiKitHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static final Drawable.Callback NOT_A_VIEW = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
        }
    };

    @Test
    public void animationImagesAreReadFromTheFolderOfTheHostView() {
        Map<String, Object> images = new HashMap<>();
        ImageAssetManager manager = new ImageAssetManager(new View(context), "images", images);
        assertEquals("images/", manager.imagesFolder);
        assertSame(images, manager.images);
        assertSame(context, manager.context);
        assertEquals("lottie/", new ImageAssetManager(new View(context), "lottie/", images).imagesFolder);
        assertNull(new ImageAssetManager(new View(context), null, images).imagesFolder);
    }

    @Test
    public void animationImagesNeedAHostView() {
        Map<String, Object> images = new HashMap<>();
        images.put("img_0.png", new Object());
        ImageAssetManager manager = new ImageAssetManager(NOT_A_VIEW, "images", images);
        assertTrue(manager.images.isEmpty());
        assertNull(manager.context);
    }

    @Test
    public void locationUpdatesReachTheHandler() {
        List<Object> seen = new ArrayList<>();
        LocationListenerAdapter adapter = new LocationListenerAdapter(location -> {
            seen.add(location);
            return Unit.INSTANCE;
        });
        Location location = new Location("gps");
        adapter.onLocationChanged(location);
        adapter.onProviderEnabled("gps");
        assertEquals(List.of(location), seen);
        assertThrows(NullPointerException.class, () -> adapter.onStatusChanged("gps", 2, null));
    }

    @Test
    public void institutionSelectionIsReadFromThePickerState() {
        Success selected = new Success("bank");
        assertSame(selected, InstitutionSelectProperty.selectInstitutionProperty.get(new InstitutionPickerState(selected)));
        assertEquals("selectInstitution", InstitutionSelectProperty.selectInstitutionProperty.getName());
    }

    @Test
    public void resourceLookUpReadsThePlatformThenTheAppClass() {
        ResourceTypeLookup ids = new ResourceTypeLookup(1, context, "io.ralbetia.padamvx");
        assertEquals("io.ralbetia.padamvx.R$id", ids.getResourceClassName());
        assertEquals(Integer.valueOf(android.R.id.content), ids.resourceIds.get("content"));
        assertEquals(Integer.valueOf(0x7f0900ba), ids.resourceIds.get("rv_tab_bar"));

        ResourceTypeLookup drawables = new ResourceTypeLookup(0, context, "no.such.app");
        assertEquals("no.such.app.R$drawable", drawables.getResourceClassName());
        assertEquals(Integer.valueOf(android.R.drawable.ic_delete), drawables.resourceIds.get("ic_delete"));
        assertFalse(drawables.resourceIds.containsKey("rv_tab_bar"));
    }

    @Test
    public void formFieldDropsTheFallbackDiscountFlaggedAsOmitted() {
        DiscountObservable discount = new DiscountObservable();
        DiscountObservable fallback = new DiscountObservable();
        FormField kept = new FormField(new FormRequest(), 2, "Seats", null, discount, fallback, 0);
        assertSame(fallback, kept.fallbackDiscount);
        assertNull(kept.reference);
        FormField omitted = new FormField(new FormRequest(), 2, "Seats", null, discount, fallback, 32);
        assertNull(omitted.fallbackDiscount);
        assertSame(discount, omitted.discount);
    }
}

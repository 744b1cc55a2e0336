package dordevik.panes;

import static org.junit.Assert.assertEquals;



import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtime.Composer;

@RunWith(RobolectricTestRunner.class)
public class PaneContentTest {
    private static Composer compose(kotlin.jvm.functions.Function2 content) {
        Composer composer = new Composer();
        composer.compose(content);
        return composer;
    }

    @Test
    public void everyTitleVariantShowsItsText() {
        for (int variant = 0; variant <= 10; variant++) {
            Composer composer = compose(new StringContentWrapper("Link your bank", 0, variant));
            assertEquals("variant " + variant, List.of("Link your bank"), composer.texts());
        }
    }
}

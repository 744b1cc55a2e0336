/*
 * Provides two one-argument callbacks chosen by kind. Kind 0 receives the fixed-lines results of a
 * search, merges them with the earlier demand-responsive propositions into the single leg of the
 * FixedLinesSearch state, and reports success or the stored error. Kind 1 receives a list of
 * notifications, dismisses the dialog, updates the notifications menu icon, sorts the items into
 * today and past lists, and shows or hides the matching sections. The nine Object fields are cast
 * per kind, so their names describe kind 1 and hold unrelated values in kind 0.
 */
package app.api2;

import app.model.BookingInfo;
import app.model.Memo;
import app.navigation.MenuRoute;
import app.navigation.ScreenRegistry;
import app.notifications.BookingNotificationsFragment;
import app.notifications.NotificationsAdapter;
import app.alerts.PopupDialog;
import app.util.ViewExtensionsKt;
import app.widgets.EmptyStateView;

import android.content.Context;
import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class ResultsCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object fragment;
    public final Object layout;
    public final Object notificationsView;
    public final Object pastList;
    public final Object recyclerPast;
    public final Object recyclerToday;
    public final Object titlePast;
    public final Object todayList;
    public final Object titleToday;

    /**
     * Kind 1 constructor. Both ObjectRef holders must contain ArrayList instances, since invoke
     * casts their elements and appends to them.
     */
    public ResultsCallback(PopupDialog dialog, Ref.ObjectRef todayNotifications, Ref.ObjectRef pastNotifications, BookingNotificationsFragment notificationsFragment, TextView titleToday, RecyclerView recyclerViewToday, TextView titlePast, RecyclerView recyclerViewPast, ConstraintLayout layout) {
        super(1);
        this.kind = 1;
        this.fragment = dialog;
        this.todayList = todayNotifications;
        this.pastList = pastNotifications;
        this.notificationsView = notificationsFragment;
        this.titleToday = titleToday;
        this.recyclerToday = recyclerViewToday;
        this.titlePast = titlePast;
        this.recyclerPast = recyclerViewPast;
        this.layout = layout;
    }

    /**
     * Kind 0 constructor. fragment holds the search date, todayList the demand-responsive
     * propositions, pastList the booking info, notificationsView the key, recyclerToday the
     * search, titleToday the error, titlePast the code, recyclerPast the failure callback and
     * layout the success callback.
     */
    public ResultsCallback(Date searchDate, List dRTPropositions, BookingInfo bookingInfo, String key, FixedLinesSearch search, String error, Integer code, Function2 failure, Function1 success) {
        super(1);
        this.kind = 0;
        this.fragment = searchDate;
        this.todayList = dRTPropositions;
        this.pastList = bookingInfo;
        this.notificationsView = key;
        this.recyclerToday = search;
        this.titleToday = error;
        this.titlePast = code;
        this.recyclerPast = failure;
        this.layout = success;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 0:
                List it = (List) result;
                Intrinsics.checkNotNullParameter(it, "it");
                // Unlike the leg built before the fixed-lines search, this one carries the
                // fixed-lines results in its third slot, and it replaces the previous leg.
                PropositionSet proposition = new PropositionSet((Date) this.fragment, (List) this.todayList, it, (BookingInfo) this.pastList, null, true, null, 160);
                FixedLinesSearch fixedLinesSearch = (FixedLinesSearch) this.recyclerToday;
                PassengerProfileViewModel passengerProfileViewModel = fixedLinesSearch.searchState;
                passengerProfileViewModel.setLegs(CollectionsKt.listOf(proposition));
                // An empty sorted result falls back to the stored error and code, which must be
                // non-null here or checkNotNull throws. onSearchError already publishes the state,
                // so on that path the later notifyStateChanged runs a second time.
                if (proposition.sortedPropositions().isEmpty()) {
                    Object error = this.titleToday;
                    Intrinsics.checkNotNull(error);
                    Object code = this.titlePast;
                    Intrinsics.checkNotNull(code);
                    fixedLinesSearch.onSearchError((String) error, ((Number) code).intValue(), (Function2) this.recyclerPast);
                } else {
                    ((Function1) this.layout).invoke((String) this.notificationsView);
                }
                // Runs on both paths; on the non-empty path it follows the success callback.
                fixedLinesSearch.notifyStateChanged();
                return Unit.INSTANCE;
            default:
                Iterable iterable = (List) result;
                Intrinsics.checkNotNullParameter(iterable, "notifications");
                ((PopupDialog) this.fragment).dismiss();
                // Items with pinned false are collected only to choose the icon. For example, two
                // items with one unpinned give hasUnread true.
                ArrayList unread = new ArrayList();
                for (Object item : iterable) {
                    if (!((Memo) item).pinned) {
                        unread.add(item);
                    }
                }
                boolean hasUnread = !unread.isEmpty();
                // the menu icon shows whether unread notifications exist
                MenuRoute menuRoute = ScreenRegistry.notificationsCenter;
                // One of two fixed icon values is written into iconRes on the static route object,
                // which changes it for every screen that reads that route.
                if (hasUnread) {
                    menuRoute.iconRes = 2131165645;
                } else {
                    menuRoute.iconRes = 2131165644;
                }
                // Each item goes to exactly one list: items created today in the device's time
                // zone go to today, and all others are marked archived and go to past. Marking
                // archived changes the passed Memo objects themselves. The lists are appended to,
                // so items already in the holders stay.
                for (Object item : iterable) {
                    Memo memo = (Memo) item;
                    if (DateUtils.isToday(memo.creationDate.getTime())) {
                        ((ArrayList) ((Ref.ObjectRef) this.todayList).element).add(memo);
                    } else {
                        memo.archived = true;
                        ((ArrayList) ((Ref.ObjectRef) this.pastList).element).add(memo);
                    }
                }
                // When both lists are empty, all four views are hidden and an EmptyStateView is
                // constructed with the fragment's context and the layout. The blocks that follow
                // then hide the same views again.
                if (((ArrayList) ((Ref.ObjectRef) this.todayList).element).isEmpty() && ((ArrayList) ((Ref.ObjectRef) this.pastList).element).isEmpty()) {
                    BookingNotificationsFragment bookingNotificationsFragment = (BookingNotificationsFragment) this.notificationsView;
                    TextView titleToday = (TextView) this.titleToday;
                    RecyclerView recyclerViewToday = (RecyclerView) this.recyclerToday;
                    // The getClass call makes a null fragment throw NullPointerException before
                    // any of its views are touched.
                    bookingNotificationsFragment.getClass();
                    Intrinsics.checkNotNullParameter(titleToday, "titleToday");
                    Intrinsics.checkNotNullParameter(recyclerViewToday, "recyclerViewToday");
                    ViewExtensionsKt.makeGone(titleToday);
                    ViewExtensionsKt.makeGone(recyclerViewToday);
                    TextView titlePast = (TextView) this.titlePast;
                    RecyclerView recyclerViewPast = (RecyclerView) this.recyclerPast;
                    Intrinsics.checkNotNullParameter(titlePast, "titlePast");
                    Intrinsics.checkNotNullParameter(recyclerViewPast, "recyclerViewPast");
                    ViewExtensionsKt.makeGone(titlePast);
                    ViewExtensionsKt.makeGone(recyclerViewPast);
                    BookingNotificationsFragment bookingNotificationsFragment2 = (BookingNotificationsFragment) this.notificationsView;
                    Context context = bookingNotificationsFragment2.R0().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ConstraintLayout layout = (ConstraintLayout) this.layout;
                    new EmptyStateView(context, layout);
                }
                // A non-empty today list makes its title visible and gives the recycler a new
                // NotificationsAdapter over that same list; an empty one hides both views.
                if (!((Collection) ((Ref.ObjectRef) this.todayList).element).isEmpty()) {
                    BookingNotificationsFragment bookingNotificationsFragment5 = (BookingNotificationsFragment) this.notificationsView;
                    TextView titleToday2 = (TextView) this.titleToday;
                    RecyclerView recyclerViewToday2 = (RecyclerView) this.recyclerToday;
                    ArrayList todayNotifications = (ArrayList) ((Ref.ObjectRef) this.todayList).element;
                    bookingNotificationsFragment5.getClass();
                    Intrinsics.checkNotNullParameter(titleToday2, "titleToday");
                    Intrinsics.checkNotNullParameter(recyclerViewToday2, "recyclerViewToday");
                    Intrinsics.checkNotNullParameter(todayNotifications, "todayNotifications");
                    titleToday2.setVisibility(0);
                    NotificationsAdapter adapter = new NotificationsAdapter(todayNotifications);
                    recyclerViewToday2.setAdapter(adapter);
                } else {
                    BookingNotificationsFragment bookingNotificationsFragment3 = (BookingNotificationsFragment) this.notificationsView;
                    TextView titleToday3 = (TextView) this.titleToday;
                    RecyclerView recyclerViewToday3 = (RecyclerView) this.recyclerToday;
                    bookingNotificationsFragment3.getClass();
                    Intrinsics.checkNotNullParameter(titleToday3, "titleToday");
                    Intrinsics.checkNotNullParameter(recyclerViewToday3, "recyclerViewToday");
                    ViewExtensionsKt.makeGone(titleToday3);
                    ViewExtensionsKt.makeGone(recyclerViewToday3);
                }
                // The past section follows the same rule as today: shown with a new
                // NotificationsAdapter over the past list when it has items, hidden otherwise.
                if (!((Collection) ((Ref.ObjectRef) this.pastList).element).isEmpty()) {
                    BookingNotificationsFragment bookingNotificationsFragment6 = (BookingNotificationsFragment) this.notificationsView;
                    TextView titlePast2 = (TextView) this.titlePast;
                    RecyclerView recyclerViewPast2 = (RecyclerView) this.recyclerPast;
                    ArrayList pastNotifications = (ArrayList) ((Ref.ObjectRef) this.pastList).element;
                    bookingNotificationsFragment6.getClass();
                    Intrinsics.checkNotNullParameter(titlePast2, "titlePast");
                    Intrinsics.checkNotNullParameter(recyclerViewPast2, "recyclerViewPast");
                    Intrinsics.checkNotNullParameter(pastNotifications, "pastNotifications");
                    titlePast2.setVisibility(0);
                    NotificationsAdapter adapter2 = new NotificationsAdapter(pastNotifications);
                    recyclerViewPast2.setAdapter(adapter2);
                } else {
                    BookingNotificationsFragment bookingNotificationsFragment4 = (BookingNotificationsFragment) this.notificationsView;
                    TextView titlePast3 = (TextView) this.titlePast;
                    RecyclerView recyclerViewPast3 = (RecyclerView) this.recyclerPast;
                    bookingNotificationsFragment4.getClass();
                    Intrinsics.checkNotNullParameter(titlePast3, "titlePast");
                    Intrinsics.checkNotNullParameter(recyclerViewPast3, "recyclerViewPast");
                    ViewExtensionsKt.makeGone(titlePast3);
                    ViewExtensionsKt.makeGone(recyclerViewPast3);
                }
                return Unit.INSTANCE;
        }
    }
}

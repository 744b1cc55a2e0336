/*
 * Immutable value describing one navigation request: a non-null route plus three flags. equals,
 * hashCode and toString are value-based over all four fields. NavigationUtils.navigateTo$default
 * builds it with isSingleTop set to false.
 */
package navigation;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateTo {
    public final String route;
    public final boolean popUpToCurrent;
    public final boolean inclusive;
    public final boolean isSingleTop;

    public NavigateTo(String route, boolean popUpToCurrent, boolean inclusive, boolean isSingleTop) {
        Intrinsics.checkNotNullParameter(route, "route");
        this.route = route;
        this.popUpToCurrent = popUpToCurrent;
        this.inclusive = inclusive;
        this.isSingleTop = isSingleTop;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean popUpToDiffers = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateTo)) {
            return false;
        }
        NavigateTo navigateTo = (NavigateTo) obj;
        if (!Intrinsics.areEqual(this.route, navigateTo.route)) {
            return false;
        }
        if (this.popUpToCurrent != navigateTo.popUpToCurrent) {
            popUpToDiffers = true;
        }
        // Reached only when route and popUpToCurrent match; the remaining two flags decide the
        // result.
        if (!popUpToDiffers) {
            return this.inclusive == navigateTo.inclusive && this.isSingleTop == navigateTo.isSingleTop;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a multiplier of 31, in the order route hash, popUpToCurrent,
        // inclusive, isSingleTop, each flag counting as 1 or 0. For example, route hash 5 with
        // flags true, false, true gives ((5*31+1)*31+0)*31+1 = 149917. Equal objects get equal
        // hashes because the same fields feed equals.
        return (((((this.popUpToCurrent ? 1 : 0) + (this.route.hashCode() * 31)) * 31) + (this.inclusive ? 1 : 0)) * 31) + (this.isSingleTop ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "NavigateTo(route=" + this.route + ", popUpToCurrent=" + this.popUpToCurrent + ", inclusive=" + this.inclusive + ", isSingleTop=" + this.isSingleTop + ")";
    }
}

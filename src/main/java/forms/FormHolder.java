package forms;

/**
 * The ride navigator an upcoming ride's detail panel (BelleVexViewHolder.rideNavigator) may keep;
 * nothing in the app sets or reads one yet.
 */
public final class FormHolder {
}

/*
 * Empty interface; MenuAdapter and MenuViewHolder hold instances of it as the item listener.
 */
package menu;

public interface MenuItemListener {
}

// Stand-in for Material's ModalBottomSheetValue: whether a modal sheet is hidden or shown.
package material;

public enum DismissItemState {
    Hidden,
    Expanded
}

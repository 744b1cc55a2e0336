// Stand-in for Material's ModalBottomSheetValue: where a modal bottom sheet rests.
package material;

public enum SheetValue {
    Hidden,
    Expanded,
    HalfExpanded
}

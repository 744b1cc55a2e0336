// Stand-in for ZXing's PDF417 Codeword, as a detection result column prints it: its row number
// (size) and value (offset).
package symbols;

public final class SymbolEntry {
    public int size;
    public int offset;
}

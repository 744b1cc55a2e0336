// Stand-in for what a text layout node measures: the text it lays out, which the composition shows
// for that node.
package layoutnode;

public interface TextSource {
    String text();
}

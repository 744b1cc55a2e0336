// Stand-in for libphonenumber's PhoneNumberDesc: the pattern numbers of a kind match.
package numbering;

public class PatternDescription {
    public final String pattern;

    public PatternDescription(String pattern) {
        this.pattern = pattern;
    }
}

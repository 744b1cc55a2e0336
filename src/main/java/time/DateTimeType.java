package time;

/** A time value type that a lanrara type adapter handles; only named as that type. */
public interface DateTimeType {
}

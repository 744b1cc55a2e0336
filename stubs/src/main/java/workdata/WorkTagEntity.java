// Stand-in for AndroidX WorkManager's WorkTag entity: a tag and the work it is set on.
package workdata;

public class WorkTagEntity {
    public final String tag;
    public final String workSpecId;

    public WorkTagEntity(String tag, String workSpecId) {
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}

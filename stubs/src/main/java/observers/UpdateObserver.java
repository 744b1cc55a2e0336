// Stand-in for Phrase's translation update observer, told whether the app is in the foreground.
package observers;

public final class UpdateObserver {
}

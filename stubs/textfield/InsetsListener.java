// Stand-in for a Material listener interface with no members that the app uses.
package textfield;

public interface InsetsListener {
}

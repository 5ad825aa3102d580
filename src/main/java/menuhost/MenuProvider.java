package menuhost;

public interface MenuProvider {
    /** True when the provider handled the item click. */
    boolean onItemSelected();
}

package androidx.lifecycle.viewmodel.savedstate;

/** Class containing the IDs used in {@link androidx.lifecycle.viewmodel.savedstate}. */
public final class R {
  private R() {}

  /** A namespace for global IDs. */
  public static final class id {
    private id() {}

    public static final int view_tree_saved_state_registry_owner = 0x7f09037a;

    public static final int view_tree_view_model_store_owner = 0x7f09037b;
  }
}

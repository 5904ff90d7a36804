package androidx.databinding.library.baseAdapters;

/**
 * Binding variable ids of the data binding adapters library: it declares none besides _all.
 */
public class BR {
  public static final int _all = 0;
}

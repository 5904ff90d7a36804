// Stand-in for androidx.databinding:databinding-runtime (ObservableLong): a long value that notifies
// its listeners when set to a different value.
package androidx.databinding;

public class ObservableLong extends BaseObservable {

    private long mValue;

    public ObservableLong() {
    }

    public ObservableLong(long value) {
        mValue = value;
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

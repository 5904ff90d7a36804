// Stand-in for androidx.databinding:databinding-runtime (ObservableByte): a byte value that notifies
// its listeners when set to a different value.
package androidx.databinding;

public class ObservableByte extends BaseObservable {

    private byte mValue;

    public ObservableByte() {
    }

    public ObservableByte(byte value) {
        mValue = value;
    }

    public byte get() {
        return mValue;
    }

    public void set(byte value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

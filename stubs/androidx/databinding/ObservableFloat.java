// Stand-in for androidx.databinding:databinding-runtime (ObservableFloat): a float value that notifies
// its listeners when set to a different value.
package androidx.databinding;

public class ObservableFloat extends BaseObservable {

    private float mValue;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        mValue = value;
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

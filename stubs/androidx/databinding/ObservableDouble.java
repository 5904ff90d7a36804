// Stand-in for androidx.databinding:databinding-runtime (ObservableDouble): a double value that notifies
// its listeners when set to a different value.
package androidx.databinding;

public class ObservableDouble extends BaseObservable {

    private double mValue;

    public ObservableDouble() {
    }

    public ObservableDouble(double value) {
        mValue = value;
    }

    public double get() {
        return mValue;
    }

    public void set(double value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

// Stand-in for androidx.databinding:databinding-runtime (ObservableChar): a char value that notifies
// its listeners when set to a different value.
package androidx.databinding;

public class ObservableChar extends BaseObservable {

    private char mValue;

    public ObservableChar() {
    }

    public ObservableChar(char value) {
        mValue = value;
    }

    public char get() {
        return mValue;
    }

    public void set(char value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

package com.allen.fragmentstack;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Names the RootFragment class to show on a RootActivity's stack, how to stack it (launchFlag, a
 * sum of the LAUNCH_* values) and the extras it gets as its arguments.
 */
public class FragmentIntent implements Parcelable {
    /** A new instance on top, always (the default). */
    public static final int LAUNCH_STANDARD = 1;
    /** Reuse an instance already on the stack: the ones above it are closed and it gets the extras in onNewIntent. */
    public static final int LAUNCH_SINGLE_TASK = 2;
    /**
     * Close an instance already on the stack together with the ones above it, then push a new one;
     * the stack's root page (the main page) instead stays and gets the extras in onNewIntent (a
     * push's, so).
     */
    public static final int LAUNCH_CLEAR_TOP = 4;
    /** Reuse the top fragment if it is of this class (onNewIntent), otherwise push a new one. */
    public static final int LAUNCH_SINGLE_TOP = 16;
    /** Close every other fragment of the stack. */
    public static final int LAUNCH_CLEAR_TASK = 32;

    public Class<?> cls;
    private int launchFlag;
    private Bundle args = new Bundle();
    // set by the stack for startFragmentForResult: who asked and with which request code
    int requestCode = -1;
    String requesterTag;

    public FragmentIntent(Class<?> cls) {
        this(cls, LAUNCH_STANDARD);
    }

    public FragmentIntent(Class<?> cls, int launchFlag) {
        this.cls = cls;
        this.launchFlag = launchFlag;
    }

    protected FragmentIntent(Parcel in) {
        String name = in.readString();
        try {
            cls = name == null ? null : Class.forName(name);
        } catch (ClassNotFoundException e) {
            cls = null;
        }
        launchFlag = in.readInt();
        args = in.readBundle(getClass().getClassLoader());
        requestCode = in.readInt();
        requesterTag = in.readString();
    }

    public int getLaunchFlag() {
        return launchFlag;
    }

    public void setLaunchFlag(int launchFlag) {
        this.launchFlag = launchFlag;
    }

    boolean hasFlag(int flag) {
        return (launchFlag & flag) != 0;
    }

    public Bundle getArguments() {
        return args;
    }

    public void setArgs(Bundle args) {
        this.args = args == null ? new Bundle() : args;
    }

    public FragmentIntent putString(String key, String value) {
        args.putString(key, value);
        return this;
    }

    public FragmentIntent putInt(String key, int value) {
        args.putInt(key, value);
        return this;
    }

    public FragmentIntent putBoolean(String key, boolean value) {
        args.putBoolean(key, value);
        return this;
    }

    public FragmentIntent putLong(String key, long value) {
        args.putLong(key, value);
        return this;
    }

    public FragmentIntent putFloat(String key, float value) {
        args.putFloat(key, value);
        return this;
    }

    public FragmentIntent putSerializable(String key, Serializable value) {
        args.putSerializable(key, value);
        return this;
    }

    public FragmentIntent putParcelable(String key, Parcelable value) {
        args.putParcelable(key, value);
        return this;
    }

    public FragmentIntent putParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
        args.putParcelableArrayList(key, value);
        return this;
    }

    public FragmentIntent putStringArrayList(String key, ArrayList<String> value) {
        args.putStringArrayList(key, value);
        return this;
    }

    public FragmentIntent putBundle(String key, Bundle value) {
        args.putBundle(key, value);
        return this;
    }

    public FragmentIntent putAll(Bundle extras) {
        args.putAll(extras);
        return this;
    }

    public String getString(String key) {
        return args.getString(key);
    }

    public String getString(String key, String defaultValue) {
        return args.getString(key, defaultValue);
    }

    public int getInt(String key) {
        return args.getInt(key);
    }

    public int getInt(String key, int defaultValue) {
        return args.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return args.getBoolean(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return args.getBoolean(key, defaultValue);
    }

    public long getLong(String key) {
        return args.getLong(key);
    }

    public long getLong(String key, long defaultValue) {
        return args.getLong(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return args.getFloat(key, defaultValue);
    }

    public Serializable getSerializable(String key) {
        return args.getSerializable(key);
    }

    public <T extends Parcelable> T getParcelable(String key) {
        return args.getParcelable(key);
    }

    public <T extends Parcelable> ArrayList<T> getParcelableArrayList(String key) {
        return args.getParcelableArrayList(key);
    }

    public ArrayList<String> getStringArrayList(String key) {
        return args.getStringArrayList(key);
    }

    public Bundle getBundle(String key) {
        return args.getBundle(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cls == null ? null : cls.getName());
        dest.writeInt(launchFlag);
        dest.writeBundle(args);
        dest.writeInt(requestCode);
        dest.writeString(requesterTag);
    }

    public static final Creator<FragmentIntent> CREATOR = new Creator<FragmentIntent>() {
        @Override
        public FragmentIntent createFromParcel(Parcel in) {
            return new FragmentIntent(in);
        }

        @Override
        public FragmentIntent[] newArray(int size) {
            return new FragmentIntent[size];
        }
    };
}

/*
 * Parcelable holder for one home menu item: id, style, type, two titles and two URLs.
 * writeToParcel writes the fields in a fixed order, and the private Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The two must change together, or values
 * land in the wrong fields.
 */
package com.briveren.ikrapp.entity.json;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A home menu item, handed to the tab fragment under "menu_index".
 */
public class MenuIndexParcel implements Parcelable {

    private int id;
    private int style;
    private int type;
    private String title;
    private String subTitle;
    private String pageUrl;
    private String picUrl;

    public MenuIndexParcel() {
    }

    private MenuIndexParcel(Parcel in) {
        id = in.readInt();
        style = in.readInt();
        type = in.readInt();
        title = in.readString();
        subTitle = in.readString();
        pageUrl = in.readString();
        picUrl = in.readString();
    }

    /**
     * CREATOR is the public static field Android looks up by name to rebuild the object from a
     * parcel, for example from the fragment's arguments.
     */
    public static final Creator<MenuIndexParcel> CREATOR = new Creator<MenuIndexParcel>() {
        @Override
        public MenuIndexParcel createFromParcel(Parcel in) {
            return new MenuIndexParcel(in);
        }

        @Override
        public MenuIndexParcel[] newArray(int size) {
            return new MenuIndexParcel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeInt(style);
        out.writeInt(type);
        out.writeString(title);
        // writeString accepts null, so a string that was never set travels as null and comes back
        // as null.
        out.writeString(subTitle);
        out.writeString(pageUrl);
        out.writeString(picUrl);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}

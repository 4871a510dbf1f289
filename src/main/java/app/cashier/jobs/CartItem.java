/*
 * Holds an immutable cart line that can be passed between screens as a Parcelable. writeToParcel
 * and CREATOR must keep the same field order: id, name, unitPrice, quantity. equals, hashCode and
 * toString all use all four fields.
 */
package app.cashier.jobs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One cart line, passed to the checkout screen in the "cart" extra. id is the stock line's id.
 */
public final class CartItem implements Parcelable {
    public final int id;
    public final String name;
    public final int unitPrice;
    public final int quantity;

    public CartItem(int id, String name, int unitPrice, int quantity) {
        this.id = id;
        this.name = name;
        this.unitPrice = unitPrice;
        this.quantity = quantity;
    }

    public static final Creator<CartItem> CREATOR = new Creator<CartItem>() {
        @Override
        public CartItem createFromParcel(Parcel in) {
            // Reads back in the order that writeToParcel wrote: int, string, int, int. Three
            // fields are ints, so a swapped order would mix up id, price and quantity without any
            // error.
            return new CartItem(in.readInt(), in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public CartItem[] newArray(int size) {
            return new CartItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(name);
        out.writeInt(unitPrice);
        out.writeInt(quantity);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartItem)) {
            return false;
        }
        CartItem item = (CartItem) other;
        // Two lines with the same id but different quantities are not equal. name can be null
        // after readString, so it is compared with Objects.equals.
        return id == item.id && unitPrice == item.unitPrice && quantity == item.quantity && Objects.equals(name, item.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, unitPrice, quantity);
    }

    @Override
    public String toString() {
        return "CartItem(id=" + id + ", name=" + name + ", unitPrice=" + unitPrice + ", quantity=" + quantity + ")";
    }
}

/*
 * Carries one test folder entry as nullable fields that can move between Android components as a
 * Parcelable. The secondary constructor and writeToParcel walk the same twelve fields in the same
 * order. Any field that is added, removed or moved must therefore change in both places together,
 * or later reads pick up the wrong values.
 */
package co.classplus.app.data.model.freeresources

import android.os.Parcel
import android.os.Parcelable
import co.classplus.app.data.model.common.deeplink.DeeplinkModel
import java.io.Serializable

class TestFolderListItem() : Parcelable {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var testCategory: String? = null
    var testURL: String? = null
    var noOfAttempts: Int? = null
    var epochStartTime: Long? = null
    var epochEndTime: Long? = null
    var sharedTestid: String? = null
    var testStats: DeeplinkHolder? = null
    var whatsappShare: DeeplinkHolder? = null
    var testPreview: DeeplinkHolder? = null

    /**
     * This holder is Serializable so that the three holder fields can go through
     * writeSerializable. The DeeplinkModel inside it is Serializable as well.
     */
    class DeeplinkHolder : Serializable {
        var deeplink: DeeplinkModel? = null
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        name = parcel.readString()
        type = parcel.readString()
        testCategory = parcel.readString()
        testURL = parcel.readString()
        // Pairing readValue with writeValue keeps null distinct from zero for the boxed numbers,
        // which readInt or readLong would lose.
        noOfAttempts = parcel.readValue(Int::class.java.classLoader) as Int?
        epochStartTime = parcel.readValue(Long::class.java.classLoader) as Long?
        epochEndTime = parcel.readValue(Long::class.java.classLoader) as Long?
        sharedTestid = parcel.readString()
        testStats = parcel.readSerializable() as DeeplinkHolder?
        whatsappShare = parcel.readSerializable() as DeeplinkHolder?
        testPreview = parcel.readSerializable() as DeeplinkHolder?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(testCategory)
        parcel.writeString(testURL)
        parcel.writeValue(noOfAttempts)
        parcel.writeValue(epochStartTime)
        parcel.writeValue(epochEndTime)
        parcel.writeString(sharedTestid)
        parcel.writeSerializable(testStats)
        parcel.writeSerializable(whatsappShare)
        parcel.writeSerializable(testPreview)
    }

    override fun describeContents() = 0

    /**
     * The companion is named CREATOR because the Parcelable contract requires it. The platform
     * looks up this static field by name to rebuild items.
     */
    companion object CREATOR : Parcelable.Creator<TestFolderListItem> {
        override fun createFromParcel(parcel: Parcel) = TestFolderListItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<TestFolderListItem>(size)
    }
}

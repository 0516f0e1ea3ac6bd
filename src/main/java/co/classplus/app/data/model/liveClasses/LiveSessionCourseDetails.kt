/*
 * Nests a course's name, description and image, two icon-and-heading texts and a coupon emblem
 * under data and then course. Data is never null when created, but every level below it may be
 * null, so readers must check each step.
 */
package co.classplus.app.data.model.liveClasses

class LiveSessionCourseDetails {
    var data: Data = Data()

    class Data {
        var course: Course? = null
    }

    class Course {
        var details: Details? = null
        var durationText: InfoText? = null
        var resourseDataText: InfoText? = null
        var metaData: MetaData? = null
    }

    class Details {
        var name: String? = null
        var description: String? = null
        var imageUrl: String? = null
    }

    class InfoText {
        var iconUrl: String? = null
        var heading: String? = null
        var subHeading: String? = null
    }

    class MetaData {
        var couponEmblem: CouponEmblem? = null
    }

    class CouponEmblem {
        var iconUrl: String? = null
        var text: String? = null
    }
}

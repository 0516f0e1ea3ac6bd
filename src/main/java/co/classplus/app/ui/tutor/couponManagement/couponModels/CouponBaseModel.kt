/*
 * Declares CouponBaseModel, an empty class with no members.
 */
package co.classplus.app.ui.tutor.couponManagement.couponModels

class CouponBaseModel

/*
 * Declares an empty class with no fields or behaviour.
 */
package co.classplus.app.ui.common.videostore.batchdetail.overview

class AddShipmentAddressModel

/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package co.classplus.app.data.model.base

class ActiveSurveysResponseModel

/*
 * Declares a generic class with one type parameter and no members.
 */
package co.classplus.app.data.model.studentprofile

class TabListResponseDataModel<T>

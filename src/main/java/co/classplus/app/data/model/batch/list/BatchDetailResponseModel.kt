/*
 * Declares a generic class with one type parameter and no members.
 */
package co.classplus.app.data.model.batch.list

class BatchDetailResponseModel<T>

/*
 * Defines only a class name with no members, so an instance holds no state.
 */
package co.classplus.app.data.model.videostore.content

class GetBatchContentModel

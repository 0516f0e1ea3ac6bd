/*
 * Wraps one nullable JsonBody, which is fixed when the event is constructed.
 */
package co.classplus.app.data.model.chatV2.events

import mq.JsonBody

class OfflineDownloadProgressSocketEvent(val response: JsonBody?)

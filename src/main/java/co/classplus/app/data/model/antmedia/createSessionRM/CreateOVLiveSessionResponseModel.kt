/*
 * An empty class that declares no properties, constructor parameters or methods.
 */
package co.classplus.app.data.model.antmedia.createSessionRM

class CreateOVLiveSessionResponseModel

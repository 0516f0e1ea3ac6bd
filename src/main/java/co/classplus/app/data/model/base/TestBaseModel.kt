/*
 * Nests an enum, TestDateType, that has a single constant, UpComing.
 */
package co.classplus.app.data.model.base

class TestBaseModel {
    enum class TestDateType { UpComing }
}

/*
 * Wraps a nullable link holder whose single url string may also be null.
 */
package co.classplus.app.data.model.student

class TestLinkModel {
    var data: TestLink? = null

    class TestLink {
        var url: String? = null
    }
}

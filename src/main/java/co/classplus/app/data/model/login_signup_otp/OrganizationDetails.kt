/*
 * An immutable record with a non-null integer id plus a nullable code and name.
 */
package co.classplus.app.data.model.login_signup_otp

class OrganizationDetails(val orgId: Int, val orgCode: String?, val orgName: String?)

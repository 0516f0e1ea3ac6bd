/*
 * The three states a Resource reports: done, failed or still loading.
 */
package co.classplus.app.ui.base

enum class Status { SUCCESS, ERROR, LOADING }

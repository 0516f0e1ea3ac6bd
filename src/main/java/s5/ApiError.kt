/*
 * Holds the RetrofitException of a failed request, or null for other failures.
 */
package s5

import co.classplus.app.data.network.retrofit.RetrofitException

class ApiError(val exception: RetrofitException?)

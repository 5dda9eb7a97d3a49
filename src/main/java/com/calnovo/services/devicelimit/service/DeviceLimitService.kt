/*
 * A Retrofit interface lists and deletes a user's devices under api/users. The service fixes the
 * project id when it is built and sends it as the project query parameter on every call. Both
 * calls suspend, so callers need a coroutine.
 */
package com.calnovo.services.devicelimit.service

import com.calnovo.services.model.response.DeviceDto
import network.AppRetrofitAdapter
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface DeviceLimitApi {
    @GET("api/users/{user}/devices")
    suspend fun devices(@Path("user") userId: Long, @Query("project") projectId: Int): List<DeviceDto>

    /**
     * deviceId fills a path segment, so Retrofit URL-encodes it.
     */
    @DELETE("api/users/{user}/devices/{device}")
    suspend fun remove(@Path("user") userId: Long, @Path("device") deviceId: String, @Query("project") projectId: Int)
}

/** The devices a user is signed in on; removing one signs it out at its next token refresh. */
class DeviceLimitService(retrofitAdapter: AppRetrofitAdapter, private val projectId: Int) {

    private val api = retrofitAdapter.create(DeviceLimitApi::class.java)

    suspend fun getDevices(userId: Long) = api.devices(userId, projectId)

    suspend fun removeDevice(userId: Long, deviceId: String) = api.remove(userId, deviceId, projectId)
}

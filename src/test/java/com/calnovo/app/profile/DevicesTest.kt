package com.calnovo.app.profile

import com.calnovo.app.profile.account.devices.data.DeviceLimitRepositoryImpl
import com.calnovo.app.profile.account.devices.presentation.DevicesViewModel
import com.calnovo.auth.domain.AuthAnalytics
import com.calnovo.services.StubBackend
import com.calnovo.services.devicelimit.service.DeviceLimitService
import devicelimit.DeviceLimitInteractor
import kotlinx.coroutines.runBlocking
import model.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account's devices, listed and removed against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DevicesTest {

    @get:Rule
    val backend = StubBackend()

    private val wiring = ProfileWiring()
    private val interactor by lazy {
        DeviceLimitInteractor(DeviceLimitRepositoryImpl(DeviceLimitService(backend.adapter, StubBackend.PROJECT_ID), backend.deviceRepository))
    }

    @Before
    fun signInOnTwoDevices() = runBlocking {
        wiring.authentication(backend).login("reader@example.com", "reading", "tablet-1", "Old tablet")
        backend.signIn()
        wiring.users.saveState(User(StubBackend.READER))
    }

    @After
    fun tearDown() = wiring.close()

    @Test
    fun anotherDeviceIsRemovedAndTheListReloads() {
        val vm = DevicesViewModel(interactor, AuthAnalytics(wiring.analytics), wiring.userManager)
        val listed = vm.state.awaitValue { !it.isLoading }.devices
        assertEquals(listOf(true, false), listed.map { it.isThisDevice })
        assertEquals("Old tablet", listed[1].name)

        vm.removeDevice(listed[1])

        val after = vm.state.awaitValue { !it.isLoading }.devices
        assertEquals(listOf(backend.deviceRepository.getDeviceId()), after.map { it.id })
    }

    @Test
    fun thisDeviceIsNotRemovedFromTheList() {
        val thisDevice = runBlocking { interactor.getDevices(StubBackend.READER) }.first()
        assertTrue(thisDevice.isThisDevice)

        assertThrows(IllegalArgumentException::class.java) { runBlocking { interactor.removeDevice(StubBackend.READER, thisDevice) } }
        assertEquals(2, runBlocking { interactor.getDevices(StubBackend.READER) }.size)
    }
}

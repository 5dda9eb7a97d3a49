package com.calnovo.app.issue.main.di

import sharing.BranchIoRepository
import sharing.SharingRepository

/** The issue screens share through the link service's sharing repository. */
object IssueSharingModule {
    @JvmStatic
    fun provideSharingRepository(branchIoRepository: BranchIoRepository): SharingRepository = branchIoRepository.getSharingRepository()
}

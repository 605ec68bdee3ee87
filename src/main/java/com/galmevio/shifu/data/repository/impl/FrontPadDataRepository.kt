package com.galmevio.shifu.data.repository.impl

/** The data source of the FrontPad server type. */
class FrontPadDataRepository : FirebaseDataRepository()

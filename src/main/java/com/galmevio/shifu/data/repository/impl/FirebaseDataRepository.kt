/*
 * Holds only three injected fields (constants, preferences and the Firebase admin API) and no
 * methods; it is open, and FrontPadDataRepository extends it and inherits them.
 */
package com.galmevio.shifu.data.repository.impl

import com.galmevio.shifu.data.net.api.firebaseAPI.admin.FirebaseAdminApi
import com.galmevio.shifu.data.preference.IPreferencesManager
import com.galmevio.shifu.view.utils.constants.Constants

import javax.inject.Inject

/** The data source of the Firebase server types. */
open class FirebaseDataRepository {

    @Inject
    lateinit var mConstants: Constants

    @Inject
    lateinit var mPreferencesManager: IPreferencesManager

    @Inject
    lateinit var mFirebaseAdminApi: FirebaseAdminApi
}

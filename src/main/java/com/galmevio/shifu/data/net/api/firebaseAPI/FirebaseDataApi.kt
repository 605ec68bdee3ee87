package com.galmevio.shifu.data.net.api.firebaseAPI

import com.galmevio.shifu.App
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

import io.reactivex.Single

import javax.inject.Inject

/** The app's data in the realtime database. */
class FirebaseDataApi {

    @Inject
    lateinit var databaseReference: DatabaseReference

    init {
        App.getComponent().inject(this)
    }
}

/** Reads the node once; the value that [map] makes of it arrives on the main thread. */
fun <T : Any> DatabaseReference.readOnce(map: (DataSnapshot) -> T): Single<T> = Single.create<T> { emitter ->
    addListenerForSingleValueEvent(object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            try {
                emitter.onSuccess(map(snapshot))
            } catch (e: RuntimeException) {
                emitter.tryOnError(e)
            }
        }

        override fun onCancelled(error: DatabaseError) {
            emitter.tryOnError(IllegalStateException(error.message))
        }
    })
}

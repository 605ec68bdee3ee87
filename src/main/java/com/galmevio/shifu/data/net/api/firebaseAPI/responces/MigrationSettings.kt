package com.galmevio.shifu.data.net.api.firebaseAPI.responces

/** Migration settings node of the Firebase settings (`Settings.migrationSettings`); nothing reads its contents. */
class MigrationSettings

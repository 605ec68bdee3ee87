package com.galmevio.shifu.data.net.api.firebaseAPI.responces

/**
 * Migration settings node of the Firebase settings (`Settings.migrationSettings`). Nothing reads its contents yet, so only the type (with the
 * no-arg constructor that Firebase/Gson mapping needs) is kept.
 */
class MigrationSettings

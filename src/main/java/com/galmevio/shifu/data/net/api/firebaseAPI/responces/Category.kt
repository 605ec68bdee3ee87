package com.galmevio.shifu.data.net.api.firebaseAPI.responces

/**
 * Category settings node of the Firebase settings (`Settings.category`). Nothing reads its contents yet, so only the type (with the
 * no-arg constructor that Firebase/Gson mapping needs) is kept.
 */
class Category

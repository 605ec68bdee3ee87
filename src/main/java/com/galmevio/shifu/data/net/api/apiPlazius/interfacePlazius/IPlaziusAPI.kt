package com.galmevio.shifu.data.net.api.apiPlazius.interfacePlazius

/**
 * The Plazius bonus API. No call of it is made yet: only the type is passed around.
 */
interface IPlaziusAPI

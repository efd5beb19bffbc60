/*
 * Model class for the exhibitor detail scene; it declares no members.
 */
package com.almeza.eventapp.scene.ExhibitorDetail

class ExhibitorDetailModel

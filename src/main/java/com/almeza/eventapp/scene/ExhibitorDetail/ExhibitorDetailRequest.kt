/*
 * Request object with no fields, passed when fetching exhibitor details.
 */
package com.almeza.eventapp.scene.ExhibitorDetail

class ExhibitorDetailRequest

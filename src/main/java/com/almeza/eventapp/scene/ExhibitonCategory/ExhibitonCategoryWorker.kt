/*
 * Worker class that implements the worker interface below and adds no behaviour of its own.
 */
package com.almeza.eventapp.scene.ExhibitonCategory

class ExhibitonCategoryWorker: ExhibitonCategoryWorkerInput

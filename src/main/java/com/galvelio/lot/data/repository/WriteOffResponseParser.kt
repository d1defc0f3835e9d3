/*
 * Specializes ResponseParser with a String type argument and adds nothing else.
 */
package com.galvelio.lot.data.repository

import com.galvelio.lot.app.api.ResponseParser

class WriteOffResponseParser: ResponseParser<String>()

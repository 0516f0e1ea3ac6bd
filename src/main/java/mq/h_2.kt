package mq

typealias h_2 = JsonArray

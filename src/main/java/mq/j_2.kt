package mq

typealias j_2 = JsonBody

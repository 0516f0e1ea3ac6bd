package co.classplus.app.data.model.student

class TestLinkModel
